package auth

import java.net.URLEncoder

/**
 * The wallet's authorize link built from the template [uri]: [phoneNumber] fills src, the redirect
 * back to this app ([scheme], with "/web" when [isFromWeb]) is appended encoded, and the whole link
 * is encoded once more (as AuthLinks.buildAuthUrl does for its fixed template).
 */
fun buildAuthUrl(uri: String, phoneNumber: String, isFromWeb: Boolean, scheme: String = "shopapp-prod"): String {
    val withSrc = if (phoneNumber.isEmpty()) uri else uri.replace("src=", "src=$phoneNumber")
    val link = withSrc + URLEncoder.encode("$scheme://px-auth/authorize" + if (isFromWeb) "/web" else "", "UTF-8")
    return URLEncoder.encode(link, "UTF-8")
}
