// Stand-in for the remote config service's task: it is complete when it is made, so a listener
// added to it hears at once.
package app.lib.play.common.tasks;

public class TaskResult<T> {
    private final boolean successful;

    public TaskResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public TaskResult<T> addOnCompleteListener(TaskCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
