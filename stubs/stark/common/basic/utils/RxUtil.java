/*
 * Stand-in for the stark common library, which no registry serves: runs a callback's work on a
 * background thread and hands its results to accept on the main thread.
 */
package stark.common.basic.utils;

import androidx.lifecycle.LifecycleOwner;

import java.util.Optional;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    /**
     * A null result, such as a failed save's, reaches accept as null: RxJava carries no null, so
     * each result travels in an Optional.
     */
    public static <T> Disposable create(Callback<T> callback) {
        return Observable.<Optional<T>>create(emitter -> callback.doBackground(new NullableEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.accept(result.orElse(null)), Throwable::printStackTrace);
    }

    public static <T> Disposable create(LifecycleOwner owner, Callback<T> callback) {
        return create(callback);
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    private static class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Optional<T>> emitter;

        NullableEmitter(ObservableEmitter<Optional<T>> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(Optional.ofNullable(value));
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable disposable) {
            emitter.setDisposable(disposable);
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }
}
