/*
 * Empty class with no members or behaviour of its own.
 */
package com.jalmenia.trans;

public class DataBindingTriggerClass {
}
