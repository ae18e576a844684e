package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.data.Feature;
import app.play.api.ApiException;
import app.tasks.ResultSource;
import app.tasks.ResultTask;
import app.text.Strings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.jG;

/**
 * Completes its task source with Boolean.FALSE on success; a Status failure reaches the task
 * wrapped in an ApiException, a RuntimeException as is.
 */
public final class ApiResultCallback extends ApiCall {
    public final ResultSource taskCompletionSource;

    public ApiResultCallback(ResultSource taskCompletionSource) {
        super(4);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // app.apicall.ApiCall
    public final boolean verify(ApiRequest request) {
        Strings.verifyEntry(request.registrations.get(null));
        return false;
    }

    @Override // app.apicall.ApiCall
    public final Feature[] getRequiredFeatures(ApiRequest request) {
        Strings.verifyEntry(request.registrations.get(null));
        return null;
    }

    @Override // app.apicall.ApiCall
    public final void setFailure(Status status) {
        ApiException apiException = new ApiException(status);
        taskCompletionSource.setException(apiException);
    }

    @Override // app.apicall.ApiCall
    public final void setException(RuntimeException runtimeException) {
        taskCompletionSource.setException(runtimeException);
    }

    @Override // app.apicall.ApiCall
    public final void execute(ApiRequest request) throws DeadObjectException {
        try {
            if (false) {
                throw new DeadObjectException();
            }
            completeOnce(request);
        } catch (DeadObjectException e) {
            setFailure(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e4) {
            setFailure(ApiCall.toStatus(e4));
        } catch (RuntimeException e5) {
            taskCompletionSource.setException(e5);
        }
    }

    @Override // app.apicall.ApiCall
    public final void onListenerNotified(jG jGVar, boolean z) {
    }

    public final void completeOnce(ApiRequest request) {
        // Drops the entry registered under the null key before the task is completed.
        Strings.verifyEntry(request.registrations.remove(null));
        ResultSource source = this.taskCompletionSource;
        Boolean result = Boolean.FALSE;
        ResultTask task = source.task;
        // Only the first completion sets the result; later calls are ignored.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        // Listeners are dispatched outside the lock, and only by the call that set the result.
        task.listeners.dispatch(task);
    }
}
