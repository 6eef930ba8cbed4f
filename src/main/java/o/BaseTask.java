/*
 * Keeps the Transaction that a subclass's run method works on; run itself is left to subclasses.
 */
package o;

/**
 * A task run for a Transaction (the base of VerificationValue, written from its calls).
 */
abstract class BaseTask implements Runnable {
    final Transaction transaction;

    BaseTask(Transaction transaction) {
        this.transaction = transaction;
    }
}
