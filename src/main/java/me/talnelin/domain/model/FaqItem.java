/*
 * Gson-mapped question and answer pair with value equality. Fields are filled only through
 * deserialization.
 */
package me.talnelin.domain.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable representation of a question and an answer
 */
public final class FaqItem {
    @SerializedName("question") private String question;
    @SerializedName("answer") private String answer;

    /**
     * Gson uses this no-argument constructor, and both fields stay null unless JSON supplies them.
     */
    public FaqItem() {
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof FaqItem) {
            FaqItem that = (FaqItem) o;
            // areEqual compares null-safely, so two items with both fields null are equal.
            return Intrinsics.areEqual(this.question, that.question)
                    && Intrinsics.areEqual(this.answer, that.answer);
        }
        return false;
    }

    @Override public int hashCode() {
        // By operator precedence this works out to question hash times 31 plus answer hash, with
        // null counting as 0. For example, hashes 2 and 5 give 67.
        int result = 0
                * 31 + (question != null ? question.hashCode() : 0)
                * 31 + (answer != null ? answer.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "FaqItem(question=" + this.question
                + ", answer=" + this.answer + ")";
    }
}
