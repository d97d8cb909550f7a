// A small replacement of AwesomeValidation (com.basgeekball.awesomevalidation) written for this project: only what the app calls.
package com.basgeekball.awesomevalidation;

/**
 * Where errors are shown: BASIC on the EditText itself, TEXT_INPUT_LAYOUT on the TextInputLayout around it.
 */
public enum ValidationStyle {
    BASIC,
    TEXT_INPUT_LAYOUT
}
