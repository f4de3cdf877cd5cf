// Stand-in for Retrofit's obfuscated retrofit2.Response: the real class under its short package.
package Va

typealias Response<T> = retrofit2.Response<T>
