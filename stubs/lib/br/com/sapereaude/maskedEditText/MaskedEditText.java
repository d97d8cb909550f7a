// A small replacement of MaskedEditText (br.com.sapereaude.maskedEditText) written for this project:
// the EditText the layouts use, with the optional app:mask attribute.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ru.syvivex.app.R;

/**
 * An EditText that, given a mask (app:mask, e.g. "+7 (###) ###-##-##"), keeps its text formatted by it:
 * the typed letters and digits fill the mask's places (app:char_representation, '#' by default) and the
 * other characters of the mask are put in between. Without a mask it is a plain EditText.
 */
public class MaskedEditText extends AppCompatEditText {
    private String mask;
    private char charRepresentation = '#';
    /** The characters typed into the mask's places. */
    private final StringBuilder raw = new StringBuilder();
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String representation = a.getString(R.styleable.MaskedEditText_char_representation);
        if (representation != null && !representation.isEmpty()) {
            charRepresentation = representation.charAt(0);
        }
        mask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        if (mask != null && !mask.isEmpty()) {
            raw.append(parse(getText() == null ? "" : getText().toString()));
            addTextChangedListener(new MaskWatcher());
            reformat(raw.length());
        }
    }

    private class MaskWatcher implements TextWatcher {
        private int cursorRaw;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (formatting) {
                return;
            }
            String inserted = s.subSequence(start, start + count).toString();
            int oldLength = s.length() - count + before;
            if (start == 0 && before == oldLength) {
                // All the text is replaced (set, pasted or typed into an empty field).
                raw.setLength(0);
                raw.append(parse(inserted));
                cursorRaw = raw.length();
                return;
            }
            int rawStart = placesBefore(start);
            int rawEnd = placesBefore(start + before);
            if (count == 0 && before > 0 && rawStart == rawEnd && rawStart > 0) {
                // Only mask characters were erased: the typed character before them goes instead.
                rawStart--;
            }
            StringBuilder typed = new StringBuilder();
            for (int i = 0; i < inserted.length(); i++) {
                if (Character.isLetterOrDigit(inserted.charAt(i))) {
                    typed.append(inserted.charAt(i));
                }
            }
            raw.replace(rawStart, rawEnd, typed.toString());
            cursorRaw = rawStart + typed.length();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!formatting) {
                reformat(cursorRaw);
            }
        }
    }

    private int places() {
        int places = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                places++;
            }
        }
        return places;
    }

    /** The number of typed characters in the formatted text before the given position. */
    private int placesBefore(int position) {
        int places = 0;
        for (int i = 0; i < position && i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                places++;
            }
        }
        return Math.min(places, raw.length());
    }

    /** The position of the mask's place of the given index (from 0). */
    private int placePosition(int index) {
        int places = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                if (places == index) {
                    return i;
                }
                places++;
            }
        }
        return mask.length();
    }

    /** Reads the typed characters out of a text that may hold the mask's characters too. */
    private String parse(String text) {
        StringBuilder typed = new StringBuilder();
        int prefix = placePosition(0);
        int i = text.startsWith(mask.substring(0, prefix)) ? prefix : 0;
        int p = prefix;
        for (; i < text.length() && p < mask.length(); i++) {
            char c = text.charAt(i);
            while (p < mask.length() && mask.charAt(p) != charRepresentation && mask.charAt(p) != c) {
                p++;
            }
            if (p >= mask.length()) {
                break;
            }
            if (mask.charAt(p) != charRepresentation) {
                p++;
            } else if (Character.isLetterOrDigit(c)) {
                typed.append(c);
                p++;
            }
        }
        return typed.toString();
    }

    private void reformat(int cursorRaw) {
        if (raw.length() > places()) {
            raw.setLength(places());
        }
        StringBuilder formatted = new StringBuilder();
        int typed = 0;
        for (int i = 0; i < mask.length() && typed < raw.length(); i++) {
            if (mask.charAt(i) == charRepresentation) {
                formatted.append(raw.charAt(typed++));
            } else {
                formatted.append(mask.charAt(i));
            }
        }
        formatting = true;
        Editable text = getText();
        if (text != null && !text.toString().contentEquals(formatted)) {
            text.replace(0, text.length(), formatted);
        }
        formatting = false;
        if (text != null) {
            int cursor = raw.length() == 0 ? 0
                    : cursorRaw == 0 ? placePosition(0) : placePosition(Math.min(cursorRaw, raw.length()) - 1) + 1;
            setSelection(Math.min(cursor, text.length()));
        }
    }
}
