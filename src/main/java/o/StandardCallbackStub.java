package o;

/**
 * Holds a reference to the host and defines no methods of its own.
 */
class StandardCallbackStub implements GifImageView.CustomActionResultReceiver {
   final ExpandableListHost outer;

   StandardCallbackStub(ExpandableListHost host) {
      this.outer = host;
   }
}
