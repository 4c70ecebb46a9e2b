/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galmetra.android.defaults.teacher;

public class Test {

}
