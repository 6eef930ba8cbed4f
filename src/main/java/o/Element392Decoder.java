package o;

final class Element392Decoder extends FieldDecoder {
   Element392Decoder(BitData inner) {
      super(inner);
   }

   // Builds "(392x)" followed by the general-purpose field, after the compressed item number
   @Override
   public String read() throws DecodeNotFoundException, DecodeFailureException {
      // Input shorter than 48 bits reports not-found.
      if(this.getInformation().getSize() < 48) {
         throw DecodeNotFoundException.getNotFoundInstance();
      } else {
         StringBuilder builder = new StringBuilder();
         this.write(builder, 8);
         // The two-bit value at 48 ends the identifier; the general field is read from 50, just
         // past it.
         int lastDigit = this.getGeneralDecoder().extractNumericValue(48, 2);
         builder.append("(392");
         builder.append(lastDigit);
         builder.append(')');
         builder.append(this.getGeneralDecoder().write(50, null).read());
         return builder.toString();
      }
   }
}
