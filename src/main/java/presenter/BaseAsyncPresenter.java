/*
 * Holds the attached view and a CompositeDisposable of the presenter's subscriptions.
 */
package presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter that works for one attached view; the subscriptions it adds are disposed when the
 * view detaches.
 */
public abstract class BaseAsyncPresenter<V> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // clear disposes the current subscriptions but leaves the composite open, so a later
        // attachView can add new ones; after this, getView returns null.
        disposables.clear();
        view = null;
    }

    protected V getView() {
        return view;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
