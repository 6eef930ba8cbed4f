package app;

import java.util.Collections;
import java.util.List;

public interface ItemProvider
{
	// Provider that always returns an empty list.
	public static ItemProvider NONE = new ItemProvider()
	{
		@Override
		public List<Item> provide(ItemContext context)
		{
			// This shared list is immutable, so adding to it throws UnsupportedOperationException.
			return Collections.emptyList();
		}
	};

	public List<Item> provide(ItemContext context);
}
