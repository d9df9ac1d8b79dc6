/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.bralazo.requires.bean

class ResultMap
