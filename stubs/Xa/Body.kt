// Stand-in for Retrofit's obfuscated retrofit2.http.Body annotation: the real one under its short package.
package Xa

typealias Body = retrofit2.http.Body
