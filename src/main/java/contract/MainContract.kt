package contract

/**
 * What the home screen offers to the parts it hosts, such as the edge colour picker adding a colour.
 */
interface MainContract {
    fun onEmptyCallback()
    fun addColor(color: Int)
}
