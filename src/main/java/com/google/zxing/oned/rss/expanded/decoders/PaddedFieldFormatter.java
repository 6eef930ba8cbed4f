/*
 * Shared step for subclass decoders: reads a numeric field from the bit array, hands the raw value
 * to addWeightCode, transforms it with checkWeight and appends the result zero-padded.
 */
package com.google.zxing.oned.rss.expanded.decoders;

import com.google.zxing.common.BitArray;

abstract class PaddedFieldFormatter extends AI01decoder
{

	PaddedFieldFormatter(BitArray source)
	{
		super(source);
	}

	// Appends the value left-padded with zeros to at least six digits
	final void appendPadded(StringBuilder stringbuilder, int i, int j)
	{
		int field = getGeneralDecoder().extractNumericValueFromBitArray(i, j);
		addWeightCode(stringbuilder, field);
		int value = checkWeight(field);
		int count = 0;
		// Five checks against 100000 down to 10 add one zero for each place the value lacks; 42
		// fails four of them and gives "000042", while 123456 fails none and adds no zeros.
		int divisor = 0x186a0;
		do
		{
			if (count >= 5)
			{
				stringbuilder.append(value);
				return;
			}
			if (value / divisor == 0)
			{
				stringbuilder.append('0');
			}
			divisor /= 10;
			count++;
		} while (true);
	}

	protected abstract void addWeightCode(StringBuilder stringbuilder, int i);

	protected abstract int checkWeight(int i);
}
