/*
 * Click handler that toggles the expanded state of the question's group, which shows or hides its
 * answer.
 */
package me.talnelin.faq;

import android.view.View;

final class QuestionClickListener implements View.OnClickListener {
    private final QuestionItem questionItem;

    QuestionClickListener(QuestionItem questionItem) {
        this.questionItem = questionItem;
    }

    @Override
    public final void onClick(View it) {
        // Throws if the item was never given a group, which happens when it is not the header of
        // an ExpandableGroup.
        QuestionItem.getExpandableGroup(this.questionItem).onToggleExpanded();
    }
}
