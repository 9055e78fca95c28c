// Stand-in for the remote config service's task completion callback.
package app.lib.play.common.tasks;

public interface TaskCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
