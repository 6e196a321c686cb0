// Stand-in for the maker's unserved sign-in library (com.welsalia.common): the user record. Sign-in is
// not served here, so the only user is the signed-out guest, who is not a member.
package com.welsalia.common.data.bean

class User
