/*
 * Runs the chat screen's input area. with() creates the helper and sets the window's soft-input
 * mode, and each bind method stores a view and returns this so the calls can be chained. The click
 * and touch lambdas read the fields only when they fire, so the bind calls may come in any order
 * as long as all are done before the first tap. The visibility of mBottomLayout is the only record
 * of whether a panel is open. The toggle logic, the text field's touch listener and
 * hideBottomLayout all read and change it, which keeps the keyboard and the panel from showing at
 * the same time.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The chat screen's input area: the text field, the soft keyboard and the bottom panel below the
 * input bar, which holds either the attachment ("+") panel or the quick-phrase panel. The "+"
 * and phrase buttons open their panel in place of the keyboard, or close it when it is already
 * open; touching the text field closes the panel and brings the keyboard back.
 */
public class ChatUiHelper {

    /**
     * Used only when no text field is bound, to find the currently focused view whose window token
     * is needed to hide the keyboard.
     */
    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private LinearLayout mContentLayout;
    private EditText mEditText;
    private View mBottomLayout;
    private View mAddLayout;
    private View mPhraseLayout;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        // The later keyboard methods check this manager for null before using it, so a missing
        // service makes them do nothing.
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window shrinks above the keyboard so the message list stays visible; the keyboard
        // starts hidden.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    /** The message list area above the input bar. */
    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        // The field takes focus as soon as it is bound, so the cursor is ready, while
        // SOFT_INPUT_STATE_HIDDEN keeps the keyboard down until the user asks for it.
        mEditText.requestFocus();
        // Acting only on ACTION_UP closes the panel once per tap, not on every down or move event.
        // Returning false lets the EditText still handle the touch itself (focus, cursor
        // placement).
        mEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && isBottomLayoutShown()) {
                hideBottomLayout(true);
            }
            return false;
        });
        return this;
    }

    /** The panel container below the input bar (hidden until a panel is opened). */
    public ChatUiHelper bindBottomLayout(View bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    public ChatUiHelper bindAddLayout(View addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    /** The "+" button: opens the attachment panel, or closes it when it is open. */
    public ChatUiHelper bindToAddButton(View addButton) {
        // The panels are passed in at click time, so bindAddLayout may run after this. Example:
        // with the phrase panel open, tapping "+" hides the phrase panel and shows the attachment
        // panel, and the container stays visible.
        addButton.setOnClickListener(v -> togglePanel(mAddLayout, mPhraseLayout));
        return this;
    }

    public ChatUiHelper bindPhraseLayout(View phraseLayout) {
        mPhraseLayout = phraseLayout;
        return this;
    }

    /** The quick-phrase button: opens the phrase panel, or closes it when it is open. */
    public ChatUiHelper bindToOftenButton(View oftenButton) {
        // Mirror of the "+" button with the panels swapped, so the phrase panel and the attachment
        // panel are never both visible.
        oftenButton.setOnClickListener(v -> togglePanel(mPhraseLayout, mAddLayout));
        return this;
    }

    /**
     * Does nothing until its own panel is bound. Otherwise it either closes the open panel and
     * brings the keyboard back, or shows this panel in place of the other one and the keyboard.
     */
    private void togglePanel(View panel, View otherPanel) {
        if (panel == null) {
            return;
        }
        // Both checks are needed because hideBottomLayout hides only the container and leaves the
        // inner panel VISIBLE. Example: open "+", then tap the text field (the container is GONE,
        // the attachment panel is still VISIBLE), then tap "+" again; the container is hidden, so
        // the panel reopens instead of closing.
        if (isBottomLayoutShown() && panel.getVisibility() == View.VISIBLE) {
            hideBottomLayout(true);
            return;
        }
        if (otherPanel != null) {
            otherPanel.setVisibility(View.GONE);
        }
        panel.setVisibility(View.VISIBLE);
        // The keyboard is dismissed before the container is shown, so the panel takes the space
        // the keyboard leaves under ADJUST_RESIZE.
        hideSoftInput();
        if (mBottomLayout != null) {
            mBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private boolean isBottomLayoutShown() {
        return mBottomLayout != null && mBottomLayout.getVisibility() == View.VISIBLE;
    }

    /** Closes the bottom panel; showSoftInput then brings the keyboard up for the text field. */
    public void hideBottomLayout(boolean showSoftInput) {
        if (mBottomLayout != null) {
            mBottomLayout.setVisibility(View.GONE);
        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    public void hideSoftInput() {
        // Any view attached to the window gives the window token hideSoftInputFromWindow needs.
        // With no field bound, the focused view is used; with no focused view either, nothing
        // happens.
        View target = mEditText != null ? mEditText : mActivity.getCurrentFocus();
        if (target != null && mInputManager != null) {
            mInputManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    private void showSoftInput() {
        if (mEditText == null || mInputManager == null) {
            return;
        }
        // Focus goes to the field first so the keyboard opens for it. post() delays showSoftInput
        // until the UI thread has finished its current work, such as the layout pass after the
        // container is hidden.
        mEditText.requestFocus();
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    /** Puts the cursor in the text field (without opening the keyboard). */
    public void edtRequestFocus() {
        if (mEditText != null) {
            mEditText.requestFocus();
            // Puts the cursor after the last character; null text counts as length 0.
            mEditText.setSelection(mEditText.getText() == null ? 0 : mEditText.getText().length());
        }
    }
}
