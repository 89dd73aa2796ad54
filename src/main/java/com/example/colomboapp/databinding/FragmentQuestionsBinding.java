/*
 * Declares the data-binding contract for the fragment_questions layout: a list of answers, a
 * free-text answer field, the question text, send and close buttons, and one more text view. It
 * declares no bindable variables, so the concrete subclass only has to supply the views. Every
 * factory overload routes to ViewDataBinding with R.layout.fragment_questions, and
 * DataBindingUtil's default component fills in when the caller gives none.
 */
package com.example.colomboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.colomboapp.R;

public abstract class FragmentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final ImageButton closebtn;

  @NonNull
  public final EditText openanswer;

  @NonNull
  public final TextView questiontxt;

  @NonNull
  public final Button sendbtn;

  @NonNull
  public final TextView textView3;

  /**
   * The subclass supplies the views in this parameter order; swapping two views of the same type
   * would compile but put the wrong view in a field.
   */
  protected FragmentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerList, ImageButton closebtn, EditText openanswer, TextView questiontxt,
      Button sendbtn, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.closebtn = closebtn;
    this.openanswer = openanswer;
    this.questiontxt = questiontxt;
    this.sendbtn = sendbtn;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass a binding component explicitly instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
  }

  /**
   * Binds a view tree inflated elsewhere and casts the result to this type, so the view must be
   * the root of a fragment_questions tree.
   */
  public static FragmentQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
  }
}
