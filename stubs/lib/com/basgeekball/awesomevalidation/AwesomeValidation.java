// A small replacement of AwesomeValidation (com.basgeekball.awesomevalidation) written for this project: only what the app calls.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.basgeekball.awesomevalidation.utility.custom.SimpleCustomValidation;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Rules on the text fields of an activity. As in the library, a field is named by the id of its
 * TextInputLayout in TEXT_INPUT_LAYOUT style and of its EditText in BASIC style, and another view there
 * fails (here with a ClassCastException); its views are looked up when validate() runs, and a field not
 * found is skipped.
 */
public class AwesomeValidation {

    private interface Check {
        boolean isValid(Activity activity, String text);
    }

    private static class Rule {
        final Activity activity;
        final int viewId;
        final Check check;
        final int errMsgId;

        Rule(Activity activity, int viewId, Check check, int errMsgId) {
            this.activity = activity;
            this.viewId = viewId;
            this.check = check;
            this.errMsgId = errMsgId;
        }
    }

    /** The EditText of a field and, when there is one, the TextInputLayout around it. */
    private static class Field {
        final EditText editText;
        final TextInputLayout textInputLayout;

        Field(EditText editText, TextInputLayout textInputLayout) {
            this.editText = editText;
            this.textInputLayout = textInputLayout;
        }
    }

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    /** The whole text must match the regex. */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        final Pattern pattern = Pattern.compile(regex);
        rules.add(new Rule(activity, viewId, (a, text) -> pattern.matcher(text).matches(), errMsgId));
    }

    public void addValidation(Activity activity, int viewId, SimpleCustomValidation validation, int errMsgId) {
        rules.add(new Rule(activity, viewId, (a, text) -> validation.compare(text), errMsgId));
    }

    /** The text of the confirmation field must equal that of the original field. */
    public void addValidation(Activity activity, int confirmationViewId, int originalViewId, int errMsgId) {
        rules.add(new Rule(activity, confirmationViewId, (a, text) -> {
            Field original = field(a, originalViewId);
            return original == null || text.equals(original.editText.getText().toString());
        }, errMsgId));
    }

    /** The text appearance of the errors shown on TextInputLayouts. */
    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        errorTextAppearance = styleId;
    }

    /**
     * Checks every rule, shows on each failing field the error of its first failing rule and clears the
     * others; true when all rules pass.
     */
    public boolean validate() {
        List<Field> fields = new ArrayList<>();
        List<Rule> fieldRules = new ArrayList<>();
        for (Rule rule : rules) {
            Field field = field(rule.activity, rule.viewId);
            if (field != null) {
                clearError(field);
                fields.add(field);
                fieldRules.add(rule);
            }
        }
        boolean valid = true;
        Set<EditText> failed = new HashSet<>();
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            Rule rule = fieldRules.get(i);
            if (!rule.check.isValid(rule.activity, field.editText.getText().toString())) {
                valid = false;
                if (failed.add(field.editText)) {
                    showError(field, rule.activity.getString(rule.errMsgId));
                }
            }
        }
        return valid;
    }

    private Field field(Activity activity, int viewId) {
        View view = activity == null ? null : activity.findViewById(viewId);
        if (view != null && style == ValidationStyle.TEXT_INPUT_LAYOUT) {
            TextInputLayout textInputLayout = (TextInputLayout) view;
            return textInputLayout.getEditText() == null ? null : new Field(textInputLayout.getEditText(), textInputLayout);
        }
        if (view != null) {
            ViewParent parent = view.getParent();
            while (parent != null && !(parent instanceof TextInputLayout)) {
                parent = parent.getParent();
            }
            return new Field((EditText) view, (TextInputLayout) parent);
        }
        return null;
    }

    private void clearError(Field field) {
        if (style == ValidationStyle.TEXT_INPUT_LAYOUT && field.textInputLayout != null) {
            field.textInputLayout.setError(null);
            field.textInputLayout.setErrorEnabled(false);
        } else {
            field.editText.setError(null);
        }
    }

    private void showError(Field field, String error) {
        if (style == ValidationStyle.TEXT_INPUT_LAYOUT && field.textInputLayout != null) {
            field.textInputLayout.setErrorEnabled(true);
            if (errorTextAppearance != 0) {
                field.textInputLayout.setErrorTextAppearance(errorTextAppearance);
            }
            field.textInputLayout.setError(error);
        } else {
            field.editText.setError(error);
        }
    }
}
