// Stand-in for AndroidAutoSize's Subunits (me.jessyan.autosize.unit): the sub-unit the app picks.
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
