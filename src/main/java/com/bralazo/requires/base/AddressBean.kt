/*
 * Declares a mutable list of AddressBeanItem entries as its own type.
 */
package com.bralazo.requires.base

class AddressBean : ArrayList<AddressBeanItem>()
