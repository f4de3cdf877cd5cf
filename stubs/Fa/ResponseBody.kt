// Stand-in for OkHttp's obfuscated okhttp3.ResponseBody: the real class under its short package.
package Fa

typealias ResponseBody = okhttp3.ResponseBody
