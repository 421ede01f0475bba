/*
 * Loads the FAQ list from a raw JSON resource each time someone subscribes, since fromCallable
 * defers the read until then.
 */
package me.talnelin.data.remote;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.Observable;
import me.talnelin.R;
import me.talnelin.domain.model.FaqItem;
import me.talnelin.domain.repository.FaqRepository;

/**
 * Reads the questions and answers bundled as the raw faq resource, on subscription.
 */
public final class RemoteFaqRepository implements FaqRepository {
  private final Resources resources;

  public RemoteFaqRepository(Resources resources) {
    this.resources = resources;
  }

  @Override public Observable<List<FaqItem>> getFaqItems() {
    return Observable.fromCallable(() -> {
      // The reader closes after parsing; a read or parse failure reaches the subscriber as
      // onError, on whatever thread the subscription runs.
      try (Reader reader = new InputStreamReader(resources.openRawResource(R.raw.faq), StandardCharsets.UTF_8)) {
        // The TypeToken keeps the List's element type, which a plain List.class would lose to
        // erasure.
        return new Gson().<List<FaqItem>>fromJson(reader, new TypeToken<List<FaqItem>>() { }.getType());
      }
    });
  }
}
