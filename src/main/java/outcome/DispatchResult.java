package outcome;

/** A recogniser result handed to the main thread: status 0 is success, with value the text. */
public class DispatchResult {
    public int status;
    public Object value;

    public DispatchResult(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
