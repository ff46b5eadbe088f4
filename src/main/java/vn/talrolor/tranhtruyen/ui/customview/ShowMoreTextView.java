/*
 * Two fields drive folding: showingLine caps the lines and expanded overrides it; every change
 * goes through applyFolding, which sets maxLines and ellipsize together. Folding starts only once
 * setShowingLine installs the tap handler.
 */
package vn.talrolor.tranhtruyen.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for long descriptions: setShowingLine(n) folds the text to its first n lines, ending
 * in an ellipsis; a tap unfolds it to full length and another tap folds it again.
 */
public class ShowMoreTextView extends AppCompatTextView {

    /** Lines shown while folded; 0 means the text is never folded. */
    private int showingLine;

    /** True while the whole text is shown. */
    private boolean expanded;

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Folds the text to {@code lines} lines (at least 1) and lets a tap unfold or fold it.
     */
    public void setShowingLine(int lines) {
        // Values below 1 are raised to 1, e.g. setShowingLine(0) folds to one line; so
        // getShowingLine returns 0 only before any call.
        showingLine = Math.max(1, lines);
        // Each call starts folded, even if the text was unfolded.
        expanded = false;
        applyFolding();
        // The view's click listener is replaced, not added to: repeated calls leave one toggle,
        // and any listener set earlier is dropped.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expanded = !expanded;
                applyFolding();
            }
        });
    }

    /** Lines shown while folded, or 0 when setShowingLine was not called. */
    public int getShowingLine() {
        return showingLine;
    }

    /** True while the whole text is shown. */
    public boolean isExpanded() {
        return expanded;
    }

    private void applyFolding() {
        // showingLine is 0 only before setShowingLine, so until then the text is shown in full.
        if (expanded || showingLine <= 0) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(showingLine);
            // END puts the ellipsis at the end of the last shown line.
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
