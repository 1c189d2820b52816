/*
 * A callback that receives the adapter position of an item to remove.
 */
package app.edgecolor

interface ItemRemoveListener {
    fun onRemove(position: Int)
}
