package app.runtime;

/** An event that is queued to be written later rather than recorded at once. */
public class WriteEvent {}
