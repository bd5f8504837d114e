package com.pribelix.app.ui.adapter;

/**
 * タップ時のタイプ
 */
public enum TapType {
    // メモクリック
    TYPE_MEMO,
    // 的中クリック
    TYPE_TEKITYU,
    // 的アイコンクリック
    TYPE_YASHO,
    // 立ち追加クリック
    TYPE_ADD,
    // 立ち削除クリック
    TYPE_DELETE
}
