package me.talnelin.faq;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.databinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

import me.talnelin.R;
import me.talnelin.binding.ImageTextBinding;

/**
 * A question header that holds a reference to its group so a click can reach it.
 */
public final class QuestionItem extends BindableItem implements ExpandableItem {
    private final String question;
    private ExpandableGroup expandableGroup;

    public QuestionItem(String question) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        this.question = question;
    }

    /**
     * Returns the group of the item, failing if it was never assigned.
     */
    public static final ExpandableGroup getExpandableGroup(QuestionItem questionItem) {
        ExpandableGroup expandableGroup = questionItem.expandableGroup;
        if (expandableGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
        }
        return expandableGroup;
    }

    /**
     * Bind the {@link ViewDataBinding} to this item.
     *
     * @param viewBinding View Binding to bind
     */
    @Override
    public final void bind(ViewDataBinding viewBinding) {
        final ImageTextBinding imageTextBinding = (ImageTextBinding) viewBinding;
        Intrinsics.checkParameterIsNotNull(imageTextBinding, "viewBinding");
        TextView textQuestion = imageTextBinding.textQuestion;
        Intrinsics.checkExpressionValueIsNotNull(textQuestion, "viewBinding.textQuestion");
        textQuestion.setText(question);
        // Each bind installs a fresh listener on the question text, replacing the one from any
        // earlier bind.
        imageTextBinding.textQuestion.setOnClickListener(new QuestionClickListener(this));
    }

    /**
     * Get the Layout to inflate
     *
     * @return Layout for this Item to inflate
     */
    @Override
    public final int getLayout() {
        return R.layout.item_question;
    }

    /**
     * Assign the toggle listener to this item so it can inform clicks to the parent.
     *
     * @param onToggleListener OnToggleListener callback
     */
    @Override
    public final void setExpandableGroup(ExpandableGroup onToggleListener) {
        Intrinsics.checkParameterIsNotNull(onToggleListener, "onToggleListener");
        // The group is stored here and read back on every click.
        expandableGroup = onToggleListener;
    }
}
