package app.wrapper;

/** A node of the pending-post queue TaggedDispatcher keeps (head and tail, linked by next). */
public class QueueNode {
    public QueueNode next;
}
