package me.talnelin.domain.usecase;

import io.reactivex.Observable;
import java.util.List;
import me.talnelin.domain.repository.FaqRepository;
import me.talnelin.domain.model.FaqItem;

/**
 * Provide a place to access questions and answers that might be frequently asked.
 */
public final class FaqUseCase {

  private final FaqRepository faqRepository;

  public FaqUseCase(FaqRepository faqRepository) {
    this.faqRepository = faqRepository;
  }

  /**
   * A plain pass-through: it returns whatever the repository gives, with no caching or filtering.
   */
  public Observable<List<FaqItem>> getFaqItems() {
    return faqRepository.getFaqItems();
  }
}
