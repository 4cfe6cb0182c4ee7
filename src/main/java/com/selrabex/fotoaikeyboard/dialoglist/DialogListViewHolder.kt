package com.selrabex.fotoaikeyboard.dialoglist

import androidx.recyclerview.widget.RecyclerView
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding

// One option row of a dialog's list
class DialogListViewHolder(val binding: CustomThemeItemBinding) : RecyclerView.ViewHolder(binding.root)
