package me.talnelin.domain.repository;

import b.a.b_2;
import java.util.List;
import me.talnelin.domain.model.FaqItem;

/**
 * Provide questions and answers that might be frequently asked.
 */
public interface FaqRepository {
    /**
     * Gives all items as one list, wrapped in b_2.
     */
    b_2<List<FaqItem>> getFaqItems();
}
