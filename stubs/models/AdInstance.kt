// Stand-in for the maker's ad library native-ad holder (not published); no ad is ever loaded here, so none is made.
package models

class AdInstance
