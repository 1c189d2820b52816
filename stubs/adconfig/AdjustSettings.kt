// Stand-in for the maker's ad library Adjust settings (not published): the Adjust app token.
package adconfig

class AdjustSettings(val token: String)
