// A small replacement of AwesomeValidation (com.basgeekball.awesomevalidation) written for this project: only what the app calls.
package com.basgeekball.awesomevalidation.utility.custom;

/**
 * A rule given as code: true when the field's text is valid.
 */
public interface SimpleCustomValidation {
    boolean compare(String input);
}
