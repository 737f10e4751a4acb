package app.export;

/**
 * The outcome of a share API reply as WorksSharePresenter maps it: SuccessResult (the share
 * model), FailureResult (a message), or PayChannel.DEFAULT (login expired).
 */
public interface ShareResult {
}
