/*
 * A singly linked first-in, first-out queue: add links a new node after tail, and poll or remove
 * unlink the node at head, so each end changes in constant time. Only adding, reading or removing
 * the head, size, isEmpty, clear and toArray() work; the other Collection methods throw
 * UnsupportedOperationException. Emptiness is judged by head alone, while size is counted on each
 * add and removal.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

public class LinkedQueue<T> implements Queue<T>
{
	private Node<T> head;
	private Node<T> tail;
	private int size;
	
	public LinkedQueue()
	{
		clear();
		size = 0;
	}
	
	@Override
	public boolean addAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear()
	{
		head = null;
		tail = null;
		size = 0;
	}

	@Override
	public boolean contains(Object object)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean containsAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isEmpty()
	{
		return head == null;
	}

	@Override
	public Iterator iterator()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean remove(Object object)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean removeAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean retainAll(Collection collection)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public int size()
	{
		return size;
	}

	@Override
	public Object[] toArray()
	{
		Object[] array = new Object[size];
		Node<T> node = head;
		// Walks exactly size nodes from head, so size must match the chain length; after adding a
		// and b and polling once, size is 1 and the result is [b].
		for(int i=0;i<size;i++)
		{
			array[i] = node.value;
			node = node.next;
		}
		return array;
	}

	@Override
	public Object[] toArray(Object[] array)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean add(T value)
	{
		Node<T> node = new Node<>();
		node.value = value;
		// On an empty queue the node becomes both head and tail; tail may still point at a node
		// removed earlier, so it is reset here rather than linked onto.
		if (isEmpty())
		{
			head = node;
			tail = node;
			size++;
			return true;
		}
		tail.next = node;
		tail = tail.next;
		size++;
		return true;
	}

	@Override
	public T element()
	{
		if (isEmpty())
			throw new NoSuchElementException();
		return head.value;
	}

	@Override
	public boolean offer(T value)
	{
		return add(value);
	}

	@Override
	public T peek()
	{
		if (isEmpty())
			return null;
		return head.value;
	}

	@Override
	public T poll()
	{
		if (isEmpty())
			return null;
		return removeHead();
	}

	@Override
	public T remove()
	{
		if (isEmpty())
			throw new NoSuchElementException();
		return removeHead();
	}
	
	/**
	 * Callers check isEmpty first, because head must be non-null here; when the last node is
	 * removed head becomes null but tail is left as is.
	 */
	private T removeHead()
	{
		Node<T> removed = head;
		head = head.next;
		removed.next = null;
		size--;
		return removed.value;
	}

	class Node<T>
	{
		public T value;
		public Node<T> next;
		
		private Node(){}
	}
}
