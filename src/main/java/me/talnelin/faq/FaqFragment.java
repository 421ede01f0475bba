/*
 * Shows the FAQ as a list of expandable question rows, each of which reveals its answer when
 * tapped. onViewCreated attaches a shared GroupAdapter to the RecyclerView and builds a use case
 * over a repository backed by the fragment's Resources. It then subscribes on an io thread and
 * receives results on the main thread. Each emitted list appends one ExpandableGroup per FAQ item
 * to the adapter, and errors go to EmptyConsumer, which ignores them. The subscription lives in a
 * CompositeDisposable that onDestroy clears.
 */
package me.talnelin.faq;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.talnelin.BindingFragment;
import me.talnelin.binding.RecyclerBinding;
import me.talnelin.data.remote.RemoteFaqRepository;
import me.talnelin.domain.model.FaqItem;
import me.talnelin.domain.repository.FaqRepository;
import me.talnelin.domain.usecase.FaqUseCase;

/**
 * Fragment used to display various FAQ
 */
public final class FaqFragment extends BindingFragment<RecyclerBinding> {
    /**
     * View lookup cache that clearFindViewByIdCache empties only when it is non-null.
     */
    private HashMap viewCache;
    /**
     * Created with the fragment rather than the view, so it survives onDestroyView and is only
     * cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Outlives the view: a recreated RecyclerView is attached to this same adapter and keeps the
     * groups it already holds.
     */
    private final GroupAdapter<Object> adapter = new GroupAdapter<>();

    public FaqFragment() {
    }

    @Override
    public final void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Drops all running subscriptions while keeping the container usable for new ones.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Callback for Fragment to configure it's view.
     *
     * @param view        root view for this Fragment
     * @param bundleState saved state of this Fragment if available
     */
    @Override
    public final void onViewCreated(View view, Bundle bundleState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundleState);

        RecyclerView listQuestions = getBinding().listQuestions;
        Intrinsics.checkExpressionValueIsNotNull(listQuestions, "binding.listQuestions");
        // LinearLayoutManager defaults to vertical, giving one full-width row per question or
        // answer.
        listQuestions.setLayoutManager(new LinearLayoutManager(getContext()));
        listQuestions.setAdapter(adapter);

        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Each call builds a new repository and use case, so every view creation starts its own
        // FAQ request.
        FaqRepository repository = new RemoteFaqRepository(resources);
        Observable<List<FaqItem>> faqItems = new FaqUseCase(repository).getFaqItems();
        // The subscription is added to disposables so onDestroy() can release it when it runs.
        disposables.add(faqItems.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty list adds nothing, leaving the RecyclerView blank.
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    for (FaqItem faq : list) {
                        // The question becomes the group header and the answer its only child,
                        // which stays hidden until the group is expanded.
                        QuestionItem itemsHead = new QuestionItem(faq.getQuestion());
                        AnswerItem itemsBody = new AnswerItem(faq.getAnswer());

                        // Passing the header to ExpandableGroup makes groupie call
                        // setExpandableGroup on it, which the header's click listener needs later.
                        ExpandableGroup group = new ExpandableGroup(itemsHead);
                        group.add(itemsBody);

                        // Appended after any existing groups; earlier groups are not removed.
                        adapter.add(group);
                    }
                }, EmptyConsumer.INSTANCE));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Done after super so the view-based cache is emptied once the views are gone.
        clearFindViewByIdCache();
    }
}
