/*
 * Declares an empty public class that has no declared fields or methods.
 */
package com.ixdevia.mathew.pscguide.Adpters;

public class LDCETestAdapter {
}
