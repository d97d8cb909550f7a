// A small replacement of MaterialSearchView (com.miguelcatalan.materialsearchview) written for this project:
// only what the app calls, its views built in code.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

/**
 * A search bar laid over the toolbar. It opens from its menu item, hands each typed query to its
 * OnQueryTextListener and reports taps on its voice button to its OnVoiceClickListener.
 */
public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnVoiceClickListener {
        void onClick();
    }

    private final LinearLayout searchLayout;
    private final EditText searchSrcTextView;
    private final ImageButton voiceButton;
    private final ImageButton emptyButton;

    private OnQueryTextListener onQueryTextListener;
    private OnVoiceClickListener onVoiceClickListener;
    private boolean voiceSearch;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        searchLayout = new LinearLayout(context);
        searchLayout.setOrientation(LinearLayout.HORIZONTAL);
        searchLayout.setGravity(Gravity.CENTER_VERTICAL);
        searchLayout.setBackgroundColor(Color.WHITE);
        searchLayout.setVisibility(GONE);
        addView(searchLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageButton backButton = button(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setOnClickListener(v -> closeSearch());
        searchLayout.addView(backButton);

        searchSrcTextView = new EditText(context);
        searchSrcTextView.setBackground(null);
        searchSrcTextView.setSingleLine(true);
        searchSrcTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchSrcTextView.setTextColor(0xDE000000);
        searchSrcTextView.setHintTextColor(0x61000000);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        searchSrcTextView.setHint(a.getText(0));
        a.recycle();
        searchLayout.addView(searchSrcTextView,
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        voiceButton = button(androidx.appcompat.R.drawable.abc_ic_voice_search_api_material);
        voiceButton.setOnClickListener(v -> {
            if (onVoiceClickListener != null) {
                onVoiceClickListener.onClick();
            }
        });
        searchLayout.addView(voiceButton);

        emptyButton = button(androidx.appcompat.R.drawable.abc_ic_clear_material);
        emptyButton.setOnClickListener(v -> searchSrcTextView.setText(null));
        searchLayout.addView(emptyButton);

        searchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        searchSrcTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtons();
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateButtons();
    }

    private ImageButton button(int drawableId) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(drawableId);
        ImageViewCompat.setImageTintList(button, ColorStateList.valueOf(0x8A000000));
        button.setBackground(null);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return button;
    }

    private void updateButtons() {
        boolean empty = TextUtils.isEmpty(searchSrcTextView.getText());
        emptyButton.setVisibility(empty ? GONE : VISIBLE);
        // The voice button shows whenever voiceSearch is on and the field is empty. There is no
        // check that the device can recognise speech, unlike the library's view, which hides the
        // button when no recognizer is available.
        voiceButton.setVisibility(empty && voiceSearch ? VISIBLE : GONE);
    }

    private void onSubmitQuery() {
        CharSequence query = searchSrcTextView.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (onQueryTextListener == null || !onQueryTextListener.onQueryTextSubmit(query.toString())) {
                closeSearch();
            }
        }
    }

    /**
     * Tapping the item opens the search bar.
     */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    private boolean isSearchOpen() {
        return searchLayout.getVisibility() == VISIBLE;
    }

    private void showSearch() {
        if (isSearchOpen()) {
            return;
        }
        // The bar appears at once, with no reveal animation, unlike the library's showSearch,
        // which animates by default.
        searchLayout.setVisibility(VISIBLE);
        searchSrcTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchSrcTextView, 0);
    }

    /**
     * Clears the query and hides the search bar.
     */
    private void closeSearch() {
        if (!isSearchOpen()) {
            return;
        }
        searchSrcTextView.setText(null);
        searchSrcTextView.clearFocus();
        searchLayout.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Puts the query into the search field; with submit it is handed to the listener as if typed and sent.
     */
    public void setQuery(CharSequence query, boolean submit) {
        searchSrcTextView.setText(query);
        if (query != null) {
            searchSrcTextView.setSelection(searchSrcTextView.length());
        }
        if (submit) {
            onSubmitQuery();
        }
    }

    /**
     * Shows the voice button while the field is empty.
     */
    public void setVoiceSearch(boolean voiceSearch) {
        this.voiceSearch = voiceSearch;
        updateButtons();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setOnVoiceClickListener(OnVoiceClickListener listener) {
        onVoiceClickListener = listener;
    }
}
