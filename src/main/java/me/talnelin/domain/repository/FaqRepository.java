package me.talnelin.domain.repository;

import io.reactivex.Observable;
import java.util.List;
import me.talnelin.domain.model.FaqItem;

/**
 * Provide questions and answers that might be frequently asked.
 */
public interface FaqRepository {
    /**
     * Gives all items as one list, in an Observable.
     */
    Observable<List<FaqItem>> getFaqItems();
}
