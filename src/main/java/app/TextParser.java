package app;

interface TextParser {
	int estimateParsedLength();

	int parseInto(ParseBucket bucket, CharSequence text, int position);
}
