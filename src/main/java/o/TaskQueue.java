/*
 * Runs Runnables on an executor with at most maxConcurrency running at once, keeping pending and
 * running tasks in two circular doubly linked lists guarded by one lock. enqueue inserts a node
 * into the pending list, then calls dispatch. Each dispatch starts at most one pending node when a
 * slot is free, moving it to the running list. When a task ends, its finally block dispatches
 * again, releasing its slot and starting the next task. For example, with a limit of 2 and three
 * enqueues, the third waits until one of the first two finishes.
 */
package o;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.SdkContext;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskQueue {
   private final Executor executor;
   /**
    * Number of started tasks not yet finished; it changes only while stateLock is held.
    */
   private int activeCount;
   /**
    * First node of the circular list of running tasks.
    */
   private TaskQueue.TaskNode head;
   /**
    * First node of the circular pending list, which is the next task to start.
    */
   private TaskQueue.TaskNode tail;
   private final ReentrantLock stateLock;
   private final int maxConcurrency;
   /**
    * Shared checker used by TaskNode to enforce its link and unlink preconditions.
    */
   public static final TaskQueue.Preconditions CHECKS = new TaskQueue.Preconditions((DefaultConstructorMarker)null);

   public TaskQueue(int maxConcurrency, Executor executor) {
      this.maxConcurrency = maxConcurrency;
      this.executor = executor;
      this.stateLock = new ReentrantLock();
   }

   // Bit 0 of the mask selects the default concurrency, bit 1 the default executor.
   public TaskQueue(int maxConcurrency, Executor executor, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 8 : maxConcurrency,
            (defaultsMask & 2) != 0 ? SdkContext.getExecutor() : executor);
   }

   /**
    * Mask 3 sets a limit of 8 and uses the executor from SdkContext.
    */
   public TaskQueue() {
      this(0, (Executor)null, 3, (DefaultConstructorMarker)null);
   }

   /**
    * Mask 2 keeps the caller's limit and uses the SdkContext executor. A limit of zero or less
    * never starts any task.
    */
   public TaskQueue(int maxConcurrency) {
      this(maxConcurrency, (Executor)null, 2, (DefaultConstructorMarker)null);
   }

   public static TaskQueue.NodeHandle enqueue(TaskQueue queue, Runnable callback, boolean atFront, int defaultsMask, Object marker) {
      // Bit 1 forces atFront to true, whatever value was passed.
      if ((defaultsMask & 2) != 0) {
         atFront = true;
      }

      return queue.enqueue(callback, atFront);
   }

   public final TaskQueue.NodeHandle enqueue(Runnable callback) {
      // Mask 2 means the one-argument form always queues ahead of tasks already pending.
      return enqueue(this, callback, false, 2, (Object)null);
   }

   public final TaskQueue.NodeHandle enqueue(Runnable callback, boolean atFront) {
      TaskQueue.TaskNode node = new TaskQueue.TaskNode(callback);
      ReentrantLock lock = this.stateLock;
      lock.lock();

      try {
         // With atFront the new node becomes the pending list's first node and starts next;
         // otherwise it goes after the current last node.
         this.tail = node.link(this.tail, atFront);
      } finally {
         lock.unlock();
      }

      // drain runs after the lock is released and starts at most one pending task, which need not
      // be this one.
      this.drain();
      return node;
   }

   private final void drain() {
      this.dispatch((TaskQueue.TaskNode)null);
   }

   // Releases a finished node, if any, and starts the next pending one while below the concurrency limit.
   private final void dispatch(TaskQueue.TaskNode finished) {
      this.stateLock.lock();
      if (finished != null) {
         this.head = finished.unlink(this.head);
         --this.activeCount;
      }

      TaskQueue.TaskNode next = null;
      // When no slot is free, nothing starts here; the pending node waits for a running task's
      // dispatch.
      if (this.activeCount < this.maxConcurrency) {
         next = this.tail;
         if (next != null) {
            // Passing the node as its own list start returns the node after it, or null when it
            // was the only pending node.
            this.tail = next.unlink(next);
            this.head = next.link(this.head, false);
            ++this.activeCount;
            next.setQueued(true);
         }
      }

      this.stateLock.unlock();
      // The task is handed to the executor outside the lock, so an executor that runs it inline
      // can call dispatch again without holding stateLock.
      if (next != null) {
         this.execute(next);
      }

   }

   private final void execute(TaskQueue.TaskNode node) {
      this.executor.execute(() -> {
         runNode(node, this);
      });
   }

   private static final void runNode(TaskQueue.TaskNode node, TaskQueue queue) {
      try {
         node.getRunnable().run();
      } finally {
         // The finally block releases the slot and starts the next pending task even when the
         // Runnable throws; the exception then still propagates on the executor thread.
         queue.dispatch(node);
      }

   }

   public static final class Preconditions {
      private Preconditions() {
      }

      public static final void check(TaskQueue.Preconditions preconditions, boolean condition) {
         preconditions.require(condition);
      }

      private final void require(boolean condition) {
         if (!condition) {
            // Raised when a node is linked while still in a list, or unlinked while not in one.
            throw new ValidationException("Validation failed");
         }
      }

      public Preconditions(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface NodeHandle {
   }

   /**
    * List node for one task; its links are both null when the node is in no list, and both set
    * while it is in one.
    */
   final class TaskNode implements NodeHandle {
      private final Runnable runnable;
      private boolean queued;
      private TaskQueue.TaskNode next;
      private TaskQueue.TaskNode prev;

      public TaskNode(Runnable runnable) {
         this.runnable = runnable;
      }

      public final Runnable getRunnable() {
         return this.runnable;
      }

      public void setQueued(boolean queued) {
         this.queued = queued;
      }

      // Inserts this node before the first node of the circular list; returns the list's new first node.
      public final TaskQueue.TaskNode link(TaskQueue.TaskNode first, boolean asFirst) {
         // A node must be out of every list before it is linked.
         Preconditions.check(TaskQueue.CHECKS, this.next == null);
         Preconditions.check(TaskQueue.CHECKS, this.prev == null);
         if (first == null) {
            // A single node forms a circle by pointing at itself both ways.
            this.prev = this;
            this.next = this;
            first = this;
         } else {
            this.next = first;
            TaskQueue.TaskNode last = first.prev;
            this.prev = last;
            if (last != null) {
               last.next = this;
            }

            TaskQueue.TaskNode following = this.next;
            if (following != null) {
               TaskQueue.TaskNode previous = this.prev;
               // After the splice above, previous.next is this node, so the old first node now
               // points back to it.
               following.prev = previous == null ? null : previous.next;
            }
         }

         if (first == null) {
            throw new IllegalStateException("Required value was null.");
         } else {
            // Inserting before the first node of a circle puts the node at the end, unless asFirst
            // makes it the new start.
            return asFirst ? this : first;
         }
      }

      // Removes this node from the circular list; returns the list's new first node.
      public final TaskQueue.TaskNode unlink(TaskQueue.TaskNode first) {
         Preconditions.check(TaskQueue.CHECKS, this.next != null);
         Preconditions.check(TaskQueue.CHECKS, this.prev != null);
         // Removing the start passes the role to the next node; when that is the node itself, the
         // list becomes empty.
         if (first == this) {
            first = this.next;
            if (first == this) {
               first = null;
            }
         }

         TaskQueue.TaskNode following = this.next;
         if (following != null) {
            following.prev = this.prev;
         }

         TaskQueue.TaskNode previous = this.prev;
         if (previous != null) {
            previous.next = this.next;
         }

         // Clearing both links lets the node pass link's precondition when dispatch moves it to
         // the running list.
         this.prev = null;
         this.next = null;
         return first;
      }
   }
}
