package o;

final class Ai393Decoder extends AiFieldDecoder {

  Ai393Decoder(BitRow information) {
    super(information);
  }

  @Override
  public String decodeInformation() throws NotFoundError, FormatError {
    // Fewer than 48 bits cannot hold the fields read below.
    if (getInformation().getSize() < 48) {
      throw NotFoundError.getNotFoundInstance();
    }

    StringBuilder buf = new StringBuilder();
    appendDigits(buf, 8);

    // Two bits give the AI's last digit, 0 to 3.
    int lastAIdigit = getFieldDecoder().extractNumber(48, 2);
    buf.append("(393");
    buf.append(lastAIdigit);
    buf.append(')');

    // Ten bits are padded to three digits, e.g. 7 becomes "007" and 42 becomes "042".
    int firstThreeDigits = getFieldDecoder().extractNumber(50, 10);
    if (firstThreeDigits / 100 == 0) {
      buf.append('0');
    }
    if (firstThreeDigits / 10 == 0) {
      buf.append('0');
    }
    buf.append(firstThreeDigits);

    buf.append(getFieldDecoder().decodeField(60, null).getText());

    return buf.toString();
  }
}
