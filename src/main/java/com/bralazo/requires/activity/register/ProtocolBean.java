/*
 * Declares ProtocolBean, a class with no fields or methods.
 */
package com.bralazo.requires.activity.register;

public class ProtocolBean {



}
