// Stand-in for Retrofit's obfuscated retrofit2.http.POST annotation: the real one under its short package.
package Xa

typealias POST = retrofit2.http.POST
