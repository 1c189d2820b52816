// Stand-in for the maker's ad library tracking switch (not published).
package tracking

object TrackingState {
    var adjustEnabled = false
}
