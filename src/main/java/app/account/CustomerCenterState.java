package app.account;

/**
 * 刪除帳號流程中各 API 結果（條款、客服資訊、生日驗證、會員資訊、刪除帳號）的共同基底。
 */
public abstract class CustomerCenterState {}
