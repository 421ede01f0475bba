package me.talnelin.faq;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
    private HashMap viewCache;
    private final b.a.b.a_2 disposables = new b.a.b.a_2();
    private final com.a.a.d_2<Object> adapter = new com.a.a.d_2<>();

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
    public final void a() {
        // The subscriptions are released only after the base class has run its own step.
        super.a();
        if (!disposables.b_4) {
            b.a.e.g.b_2<b.a.b.b_2> pending;
            // The field is read again under the lock; the outer read alone does not rule out a
            // change in between.
            synchronized (disposables) {
                if (disposables.b_4) {
                    return;
                }
                // The pending set is detached while holding the lock and handed on after the lock
                // is released, so other threads are not blocked while it is processed.
                pending = disposables.a;
                disposables.a = null;
            }
            b.a.b.a_2.a(pending);
        }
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
        Context it = l();
        listQuestions.setLayoutManager(new LinearLayoutManager(it));
        RecyclerView recyclerView2 = getBinding().listQuestions;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.listQuestions");
        recyclerView2.setAdapter(adapter);

        // Resources are passed to the repository, so the FAQ content depends on this fragment's
        // resources.
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        FaqRepository repository = new RemoteFaqRepository(resources);
        b.a.b_2 faqItems = new FaqUseCase(repository).getFaqItems();
        b.a.a_2 subscribeScheduler = b.a.g.a_2.a();
        b.a.e.b.b_2.a(subscribeScheduler, "scheduler is null");
        b.a.b_2 subscribed = b.a.f.a_2.a(new b.a.e.e.a.c_2(faqItems, subscribeScheduler));
        b.a.a_2 observeScheduler = b.a.a.b.a_2.a();
        b.a.e.b.b_2.a(observeScheduler, "scheduler is null");
        // The subscription is added to disposables so a() can release it when it runs.
        disposables.a(b.a.f.a_2.a(new b.a.e.e.a.b_2(subscribed, observeScheduler))
                .a((b.a.d.d_2) items -> {
                    List list = (List) items;
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    // Each FAQ entry becomes one group: the question is the header and the answer
                    // is its only child, appended in list order.
                    for (FaqItem faq : (List<FaqItem>) list) {
                        QuestionItem itemsHead = new QuestionItem(faq.getQuestion());
                        AnswerItem itemsBody = new AnswerItem(faq.getAnswer());

                        com.a.a.a_2 group = new com.a.a.a_2((com.a.a.c_2) itemsHead);
                        group.a((com.a.a.c_2) itemsBody);

                        adapter.a((com.a.a.c_2) group);
                    }
                }, (b.a.d.d_2) EmptyConsumer.INSTANCE));
    }

    @Override
    public final void i() {
        super.i();
        // The view cache is cleared after the base call, so stale views are not reused for a new
        // view.
        clearFindViewByIdCache();
    }
}
