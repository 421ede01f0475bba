package me.talnelin.faq;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.widget.TextView;

import com.xwray.groupie.databinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

import me.talnelin.R;
import me.talnelin.binding.TextBinding;

public final class AnswerItem extends BindableItem {
    private final String answer;

    /**
     * Each item holds one answer string for the lifetime of the item.
     */
    public AnswerItem(String answer) {
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        this.answer = answer;
    }

    /**
     * Bind the {@link ViewDataBinding} to this item.
     *
     * @param viewBinding View Binding to bind
     */
    @Override
    public final void bind(ViewDataBinding viewBinding) {
        // The cast fails unless item_answer's layout produces a TextBinding.
        final TextBinding textBinding = (TextBinding) viewBinding;
        Intrinsics.checkParameterIsNotNull(textBinding, "viewBinding");
        TextView textAnswer = textBinding.textAnswer;
        Intrinsics.checkExpressionValueIsNotNull(textAnswer, "viewBinding.textAnswer");
        // The answer is rendered as HTML markup, so tags in it become formatting, not literal
        // text.
        textAnswer.setText(Html.fromHtml(answer));
    }

    /**
     * Get the Layout to inflate
     *
     * @return Layout for this Item to inflate
     */
    @Override
    public final int getLayout() {
        return R.layout.item_answer;
    }
}
