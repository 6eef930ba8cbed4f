/*
 * Subclasses supply currentState, and the static resolveState only forwards to it. Each instance
 * owns a fresh State holding a Session with one untyped pending slot.
 */
package o;

/**
 * A transaction with an id and the state of its session; resolveState asks the transaction for
 * the state it is in now.
 */
abstract class Transaction {
    final String id;
    final State state = new State();

    Transaction(String id) {
        this.id = id;
    }

    abstract Object currentState();

    static Object resolveState(Transaction transaction) {
        return transaction.currentState();
    }

    static final class State {
        final Session session = new Session();
    }

    static final class Session {
        Object pending;
    }
}
